/*
 * Shows a Swing internal frame where a membership number is typed or scanned into one text field.
 * Pressing Enter checks the number through FitNestServicesHandler; a match shows a welcome and the
 * time, records attendance and shows the member's picture or a placeholder, while a miss shows a
 * red prompt. After a successful check the frame starts a thread on itself, and run() clears the
 * display five seconds later. Focus and mouse handlers on the field also blank the message and
 * date labels. The class also holds a static rounded-corner image helper and two helpers that
 * delete files under Constants.sourcePath.
 */
package app.vo.view.main;

import app.db.controller.Constants;
import app.db.controller.FitNestServicesHandler;
import app.db.controller.Validator;
import app.db.model.PatientInfoBO;
import app.vo.controller.CentredBackgroundBorder;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.MatteBorder;

/**
 * Implements Runnable so the frame itself can be the delayed-clear task started after each valid
 * scan.
 */
public class AttendanceSystem extends JInternalFrame implements Runnable {

	Validator validator;
	PatientInfoBO info;
	PatientInfoBO serverInfo;
	boolean importFromCD=false;

	/** Creates new attendance form */
	public AttendanceSystem() {
		try {
			initComponents();
			grabFocus();
			setTitle("Attendance Screen");
			ImageIcon icon = new ImageIcon(getClass().getResource("/resource/noImage.png"));
			icon.getImage().getScaledInstance(PictureLabel.getWidth(),PictureLabel.getHeight(), Image.SCALE_SMOOTH);
			// Puts keyboard focus in the membership field so the first scanner input goes straight
			// into it.
			txtMembership.grabFocus();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setBackGroundImage() {
		ImageIcon icon = new ImageIcon(getClass().getResource("/resource/mainProfile.jpg"));
		Image img = icon.getImage();
		// Scales to half the frame width and half the height plus 80, e.g. a 1100x600 frame gives
		// a 550x380 image.
		Image scaledimage = img.getScaledInstance((getWidth() / 2),
				(getHeight() / 2) + 80, Image.SCALE_FAST);

		if (img != null) {
			jPanel1.setBorder(new CentredBackgroundBorder(scaledimage));
		} else {
			System.out.println("not an image");
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		jPanel1 = new JPanel();

		mainMessage = new JLabel();
		txtMembership = new JTextField();
		jLabel2 = new JLabel();
		PictureLabel = new JLabel();
		message = new JLabel();
		date = new JLabel();

		
		jPanel1.setBackground(new Color(0, 0, 0));
		jPanel1.setBorder(new MatteBorder(null));
		// With no layout manager every child is placed by its setBounds call in absolute pixels,
		// so moving a component means editing those numbers.
		jPanel1.setLayout(null);

		mainMessage.setBackground(new Color(204, 102, 0));
		mainMessage.setFont(new Font("Tahoma", Font.BOLD, 14));
		mainMessage.setForeground(new Color(204, 51, 0));
		mainMessage.setText("Enter Membership No or Scan Membership card");
		jPanel1.add(mainMessage);
		mainMessage.setBounds(340, 480, 360, 60);

		txtMembership.setFont(new Font("Tahoma", Font.PLAIN, 14));
		txtMembership.setToolTipText("Enter Membership No or scan thumb");
		txtMembership.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent evt) {
				txtMembershipMouseEntered(evt);
			}
		});
		txtMembership.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				txtMembershipFocusGained(evt);
			}
			public void focusLost(FocusEvent evt) {
				txtMembershipFocusLost(evt);
			}
		});
		txtMembership.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				txtMembershipKeyPressed(evt);
			}
		});
		jPanel1.add(txtMembership);
		txtMembership.setBounds(100, 230, 410, 60);

		jLabel2.setBackground(new Color(204, 102, 0));
		jLabel2.setFont(new Font("Tahoma", Font.BOLD, 36));
		jLabel2.setForeground(new Color(255, 255, 255));
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("FitNest Attendance System");
		jLabel2.setOpaque(true);
		jPanel1.add(jLabel2);
		jLabel2.setBounds(0, 10, 1260, 34);

		PictureLabel.setToolTipText("");
		jPanel1.add(PictureLabel);
		PictureLabel.setBounds(690, 130, 390, 290);

		message.setFont(new Font("Tahoma", Font.BOLD, 18));
		message.setForeground(new Color(255, 255, 255));
		jPanel1.add(message);
		message.setBounds(100, 320, 520, 40);

		date.setFont(new Font("Tahoma", Font.BOLD, 12));
		date.setForeground(new Color(153, 0, 0));
		jPanel1.add(date);
		date.setBounds(150, 360, 310, 40);

		// The panel is fixed at 1100 pixels wide and prefers 600 pixels high but may stretch
		// vertically without limit.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 1100, GroupLayout.PREFERRED_SIZE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
		);

		// Sizes the frame to the layout's preferred sizes before it is shown.
		pack();
	}


	/**
	 * The image must already be loaded, because getWidth(null) and getHeight(null) return -1 for
	 * an image still loading, and the BufferedImage constructor rejects that size.
	 */
	public static Image makeRoundedCorner(Image image, int cornerRadius) {
		int w = image.getWidth(null);
		int h = image.getHeight(null);
		BufferedImage output = new BufferedImage(w, h,BufferedImage.TYPE_INT_ARGB);

		Graphics2D g2 = output.createGraphics();
		// Clipping alone would only give hard, aliased edges, so fake
		// soft-clipping by first drawing the desired clip shape
		// in fully opaque white with antialiasing enabled...
		g2.setComposite(AlphaComposite.Src);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(Color.WHITE);
		// Both arc sizes are arc diameters, so a cornerRadius of 20 rounds each corner with a
		// 10-pixel radius.
		g2.fill(new RoundRectangle2D.Float(0, 0, w, h, cornerRadius,
				cornerRadius));

		// ... then compositing the image on top,
		// using the white shape from above as alpha source
		g2.setComposite(AlphaComposite.SrcAtop);
		// SrcAtop keeps the destination alpha, so pixels outside the white shape stay transparent,
		// as a new ARGB image starts fully transparent.
		g2.drawImage(image, 0, 0, null);

		g2.dispose();

		return output;
	}

	private void clearForm() {
		
		txtMembership.setText("");
		
		txtMembership.grabFocus();
	}

	private void setComponentMessage(Component component, String message,
			Color c) {
	}

	/**
	 * Only Enter acts. A null name from the check means the number was not accepted, and
	 * attendance is marked only after a non-null name.
	 */
	private void txtMembershipKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			String name = FitNestServicesHandler.validateCustomerFromHIS(txtMembership.getText());
			System.out.println(" welcome "+name);
			if (name!=null) {
				message.setText("Welcome "+name+" to FitNest Club ");
				message.setForeground(Color.magenta);
				date.setText(new Date().toString());
				FitNestServicesHandler.MarkAttendance(txtMembership.getText());
				Image img=FitNestServicesHandler.searchEmployeePicture(txtMembership.getText());
				if(img!=null){
					// Scales the picture to the label's bounds of 390x290 pixels.
					img = img.getScaledInstance(PictureLabel.getWidth(),PictureLabel.getHeight(), Image.SCALE_SMOOTH);
					ImageIcon icon = new ImageIcon(img);
					PictureLabel.setIcon(icon);
					System.out.println("pricture found");
					// The field is cleared here only when a picture was found; otherwise the
					// number stays until run() clears it.
					txtMembership.setText(null);
				}
				else {
					ImageIcon icon = new ImageIcon(getClass().getResource("/resource/noImage.png"));
					img = icon.getImage().getScaledInstance(PictureLabel.getWidth(),PictureLabel.getHeight(), Image.SCALE_SMOOTH);
					icon = new ImageIcon(img);
					PictureLabel.setIcon(icon);
					
				}

				// clears the screen again after a short delay
				Thread t=new Thread(this);
				t.start();

			} else { 
				try {
					message.setText("Kindly provide valid Membership No");
					message.setForeground(Color.RED);
					ImageIcon icon = new ImageIcon(getClass().getResource("/resource/noImage.png"));
					Image img = icon.getImage().getScaledInstance(PictureLabel.getWidth(),PictureLabel.getHeight(), Image.SCALE_SMOOTH);
					icon = new ImageIcon(img);
					PictureLabel.setIcon(icon);
					txtMembership.setText(null);
					date.setText(null);
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}
			// Returns focus to the field after either branch so the next card scan lands in it.
			txtMembership.grabFocus();
		}
	}

 
 
	private void txtMembershipFocusGained(FocusEvent evt) {
		// Selecting the old text lets a new typed or scanned number replace it instead of being
		// appended.
		txtMembership.selectAll();
		message.setText(null);
		date.setText(null);
	}

	private void txtMembershipFocusLost(FocusEvent evt) {
		message.setText(null);
		date.setText(null);
	}

	/**
	 * Resets the message colour to black, because the welcome turns it magenta and the error turns
	 * it red, and removes any shown picture.
	 */
	private void txtMembershipMouseEntered(MouseEvent evt) {
		message.setForeground(Color.BLACK);
		message.setText(null);
		date.setText(null);
		PictureLabel.setIcon(null);

	}


	private void deleteImages() {
		try {
			// listFiles returns null when the path is not a readable directory, which the else
			// branch reports.
			File source[] = new File(Constants.sourcePath).listFiles();
			if (source != null) {
				for (int i = 0; i < source.length; i++) {
					// A non-empty subdirectory cannot be deleted and is reported as a failure.
					if (source[i].delete()) {
						System.out.println("File deleted successfully "
								+ source[i].getAbsolutePath());
					} else {
						System.out.println("File deletion failed "
								+ source[i].getAbsolutePath());
					}

				}
			} else {
				System.out.println("No file exist at " + Constants.sourcePath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void deleteAllGarbageFiles() {
		try {
			File source[] = new File(Constants.sourcePath).listFiles();
			if (source != null) {
				for (int i = 0; i < source.length; i++) {
					// The suffix checks are case-sensitive and need no dot, so "scan.JPG" is
					// deleted while "notajpg" is kept.
					if (!source[i].getName().endsWith("jpg")
							&& !source[i].getName().endsWith("jpeg")
							&& !source[i].getName().endsWith("tif")
							&& !source[i].getName().endsWith("tiff")) {
						System.out.println("File is not in valid formate");
						if (source[i].delete()) {
							System.out.println("File deleted successfully "
									+ source[i].getAbsolutePath());
						} else {
							System.out.println("File deletion failed "
									+ source[i].getAbsolutePath());
						}
					}
				}
			} else {
				System.out.println("No file exist at " + Constants.sourcePath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private JLabel PictureLabel;
	private JLabel date;
	private JLabel jLabel2;
	private JPanel jPanel1;
	private JLabel mainMessage;
	private JLabel message;
	private JTextField txtMembership;

	@Override
	public void run() {
		try {
	// Waits five seconds before blanking the labels, the field and the picture; an interrupt or
	// any other exception skips the clearing without any message.
	Thread.sleep(5000);
			 
			message.setText(null);
			date.setText(null);
			txtMembership.setText(null);
			PictureLabel.setIcon(null);
		} catch (Exception e) {}
	}

}
